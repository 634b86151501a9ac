// Stand-in for Forge's net.minecraftforge.fml.loading.LogMarkers, written from this mod's callers: called members only.
package net.minecraftforge.fml.loading;

import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class LogMarkers {
    public static final Marker CORE = MarkerFactory.getMarker("CORE");
}
