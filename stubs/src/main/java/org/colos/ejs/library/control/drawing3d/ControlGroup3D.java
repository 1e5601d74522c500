// Stand-in for the EJS control library's ControlGroup3D: the small part of it that this program calls.
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.Element;
import org.opensourcephysics.drawing3d.Group;

/** A group of 3D drawables: its object is a Group. */
public class ControlGroup3D extends ControlElement3D {
  public ControlGroup3D() {
    super(new Group());
  }

  @Override
  protected void addChild(ControlElement child) {
    ((Group) getObject()).addElement((Element) child.getObject());
  }
}
