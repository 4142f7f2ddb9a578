// Stand-in for the ad network SDK's ClientProperties (com.unity3d.services.core.properties): plain, holds what it is given.
package com.unity3d.services.core.properties;

public class ClientProperties {
    static String gameId;

    public static void setGameId(String gameId) { ClientProperties.gameId = gameId; }
    public static String getGameId() { return gameId; }
}
