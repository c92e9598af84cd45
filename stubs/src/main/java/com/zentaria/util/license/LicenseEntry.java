// Stand-in for the host's licence entry: the element type of the licence lists a feature may reset; the stand-in checks no licence.
package com.zentaria.util.license;

public class LicenseEntry {
}
