// Stand-in for Alex's Caves's com.github.alexmodguy.alexscaves.server.message.MultipartEntityMessage, written from this mod's callers: called members only.
package com.github.alexmodguy.alexscaves.server.message;

public class MultipartEntityMessage {
}
