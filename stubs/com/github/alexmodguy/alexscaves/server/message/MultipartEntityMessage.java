// Stand-in for Alex's Caves' MultipartEntityMessage.
package com.github.alexmodguy.alexscaves.server.message;

public record MultipartEntityMessage(int parentId, int playerId, int type, double damage) {
}
