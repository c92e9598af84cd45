// Stand-in for the host's multiphysics item: a provider may hand one out; the stand-in never makes one.
package com.zentaria.model.applapi;

public interface IMultiphysicsItem {
}
