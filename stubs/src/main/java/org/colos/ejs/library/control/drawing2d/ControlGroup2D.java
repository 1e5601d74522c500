// Stand-in for the EJS control library's ControlGroup2D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

/** A group of drawables. */
public class ControlGroup2D extends ControlElement2D<Group> {
  public ControlGroup2D() {
    super(new Group());
  }

  @Override
  protected void addChild(ControlElement child) {
    element.children.add((Element) child.getObject());
  }
}
