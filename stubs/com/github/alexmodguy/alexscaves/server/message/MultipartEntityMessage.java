// Stand-in for Alex's Caves' MultipartEntityMessage.
package com.github.alexmodguy.alexscaves.server.message;

public class MultipartEntityMessage {
    public final int parentId;
    public final int playerId;
    public final int type;
    public final double damage;

    public MultipartEntityMessage(int parentId, int playerId, int type, double damage) {
        this.parentId = parentId;
        this.playerId = playerId;
        this.type = type;
        this.damage = damage;
    }
}
