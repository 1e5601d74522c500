// Stand-in for the OSP 3D drawing library's ElementArrow: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

/** An arrow, drawn as its segment. */
public class ElementArrow extends ElementSegment {
}
