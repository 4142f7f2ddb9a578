// Stand-in for the ad network SDK's SAInterface (tv.superawesome.sdk.publisher): plain, holds what it is given.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
