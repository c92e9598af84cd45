// Stand-in for the host's frame of a model (readable name above ComponentRef and ap): the plug-in only passes frames on, so the frame data live in ComponentRef.
package com.zentaria.applapi.util;

public class FrameSpec {
}
