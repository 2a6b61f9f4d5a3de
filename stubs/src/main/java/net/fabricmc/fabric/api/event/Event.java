// Stand-in for Event.
package net.fabricmc.fabric.api.event;

import java.util.*;

public class Event<T> extends ArrayList<T> {
	/**
	 * No invoker, unlike Fabric.
	 */
	public void register(T listener) { add(listener); }
}
