// Stand-in for SuperAwesome's AwesomeAds (tv.superawesome.sdk.publisher): plain, holds what it is given.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
