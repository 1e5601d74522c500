// Stand-in for the OSP drawing library's 2D Set: the small part of it that this program calls.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;

/** n ellipses; each array holds one value per ellipse, or a single value for all of them. */
public class Set extends Element {
  public int n;
  public double[] xs = {0}, ys = {0}, sizesX = {1}, sizesY = {1};
  public double scaleX = 1, scaleY = 1;
  /** Which ellipses are shown; null: all. */
  public boolean[] shown;

  @Override
  public void draw(Graphics2D g, DrawingPanel2D panel) {
    for (int i = 0; i < n; i++) {
      if (shown == null || shown[i]) {
        paint(g, panel, ellipse(at(xs, i), at(ys, i), at(sizesX, i) * scaleX, at(sizesY, i) * scaleY));
      }
    }
  }

  private static double at(double[] values, int i) {
    return values.length == 1 ? values[0] : values[i];
  }
}
