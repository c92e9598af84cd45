// Stand-in for the host's model event manager handed to a feature's event-hook callback; the stand-in fires no events.
package com.zentaria.model.internal.events;

public class ModelEventManager {
}
