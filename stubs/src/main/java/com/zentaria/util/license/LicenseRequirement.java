// Stand-in for the host's licence requirement: the element type of a licence list a feature may reset; the stand-in checks no licence.
package com.zentaria.util.license;

public class LicenseRequirement {
}
