// Stand-in for the host's standard variable maker (obfuscated name): the same declarations as StandardVariables.
package com.zentaria.applapi.c;

import com.zentaria.applapi.variables.CommonVariables;

public class h extends CommonVariables {
}
