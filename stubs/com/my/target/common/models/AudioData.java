// Stand-in for the ad network SDK's AudioData (com.my.target.common.models): plain.
package com.my.target.common.models;

public class AudioData {
}
