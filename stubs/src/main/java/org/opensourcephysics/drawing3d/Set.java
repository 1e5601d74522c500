// Stand-in for the OSP 3D drawing library's Set: the small part of it that this program calls.
package org.opensourcephysics.drawing3d;

import java.util.List;

/** numberOfElements discs at the x, y, z arrays, of diameters sizes (or sizeX when sizes is null). */
public class Set extends Element {
  public int numberOfElements;
  public final double[][] coordinates = new double[3][];
  public double[] sizes;

  @Override
  void draw(List<DrawingPanel3D.Item> items, DrawingPanel3D panel) {
    for (int i = 0; i < numberOfElements; i++) {
      double[] point = {coordinates[0][i], coordinates[1][i], coordinates[2][i]};
      addDisc(items, panel, toWorld(point, true), sizes != null ? sizes[i] : size[0]);
    }
  }
}
