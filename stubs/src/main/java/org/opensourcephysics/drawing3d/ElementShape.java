// Stand-in for the OSP 3D drawing library's ElementShape: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.util.List;

/** A disc of diameter sizeX at its position. */
public class ElementShape extends Element {
  @Override
  void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel) {
    addDisc(items, panel, centre(), size[0]);
  }
}
