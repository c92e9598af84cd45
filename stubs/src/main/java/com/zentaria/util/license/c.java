// Stand-in for the host's licence entry under its obfuscated name: the element type of licence lists; the stand-in checks no licence.
package com.zentaria.util.license;

public class c {
}
