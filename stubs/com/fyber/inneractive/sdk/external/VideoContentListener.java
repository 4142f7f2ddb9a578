// Stand-in for Fyber Marketplace (Inneractive)'s VideoContentListener (com.fyber.inneractive.sdk.external): plain, holds what it is given.
package com.fyber.inneractive.sdk.external;

public interface VideoContentListener {
}
