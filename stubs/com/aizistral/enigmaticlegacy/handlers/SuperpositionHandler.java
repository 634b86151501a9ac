// Stand-in for Enigmatic Legacy's com.aizistral.enigmaticlegacy.handlers.SuperpositionHandler, written from this mod's callers: called members only.
package com.aizistral.enigmaticlegacy.handlers;

public class SuperpositionHandler {
}
