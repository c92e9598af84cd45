// Stand-in for the host's model entity: a handle the host passes to providers; it carries nothing in the stand-in.
package com.zentaria.model.internal;

public class ModelEntity {
}
