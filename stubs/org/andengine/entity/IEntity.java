package org.andengine.entity;

import org.andengine.util.color.Color;

/** Stand-in for AndEngine's IEntity: what the modifiers change on the entity they run on. */
public interface IEntity {

	void setX(float pX);

	void setScale(float pScale);

	void setColor(Color pColor);
}
