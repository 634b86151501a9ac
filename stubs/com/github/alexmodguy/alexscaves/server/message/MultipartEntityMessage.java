// Stand-in for Alex's Caves' com.github.alexmodguy.alexscaves.server.message.MultipartEntityMessage, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.message;

/**
 * A client's action on a part of a multipart mob, for the server: type 0 interacts with the
 * parent, type 1 damages it by the given amount.
 */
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
