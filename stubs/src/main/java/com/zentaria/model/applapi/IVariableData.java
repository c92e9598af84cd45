// Stand-in for the host's per-model variable data: a provider may hand one out; the stand-in never makes one.
package com.zentaria.model.applapi;

public interface IVariableData {
}
