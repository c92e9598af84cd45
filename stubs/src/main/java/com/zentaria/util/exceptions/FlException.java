// Stand-in for the host's exception: the unchecked exception host and plug-in methods may throw.
package com.zentaria.util.exceptions;

public class FlException extends RuntimeException {
}
