// Stand-in for the OSP 3D drawing library's ElementSegment: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.util.List;

/** A line from its position to its position plus its size. */
public class ElementSegment extends Element {
  @Override
  void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel) {
    addLine(items, panel, centre(), toWorld(size, true));
  }
}
