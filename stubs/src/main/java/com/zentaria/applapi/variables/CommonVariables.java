// Stand-in for the host's standard variable maker under the name the newer modes use: the same declarations as StandardVariables.
package com.zentaria.applapi.variables;

public class CommonVariables extends StandardVariables {
}
