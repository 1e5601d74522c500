// Stand-in for the EJS control library's ControlImage2D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;

/** An image from "imageFile", centred on x,y. */
public class ControlImage2D extends ControlElement2D<ElementImage> {
  public ControlImage2D() {
    super(new ElementImage());
  }

  @Override
  protected void propertyChanged(String property, Object value) {
    if ("imageFile".equals(property)) {
      element.image = new ImageIcon(control.getResource(value.toString())).getImage();
    } else {
      super.propertyChanged(property, value);
    }
  }
}
