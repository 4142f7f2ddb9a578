// Stand-in for the ad network SDK's ImageData (com.my.target.common.models): plain.
package com.my.target.common.models;

public class ImageData {
}
