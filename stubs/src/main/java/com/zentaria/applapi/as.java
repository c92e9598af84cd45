// Stand-in for the host's material-input link (a feature's inputs).
package com.zentaria.applapi;

public interface as {
}
