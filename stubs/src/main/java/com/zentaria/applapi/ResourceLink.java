// Stand-in for the host's material-input link, readable spelling.
package com.zentaria.applapi;

public interface ResourceLink {
}
