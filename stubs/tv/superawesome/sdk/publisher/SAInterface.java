// Stand-in for SuperAwesome's SAInterface (tv.superawesome.sdk.publisher): plain, holds what it is given.
package tv.superawesome.sdk.publisher;

public interface SAInterface {
}
