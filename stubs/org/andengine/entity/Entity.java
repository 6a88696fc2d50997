package org.andengine.entity;

import java.util.ArrayList;

import org.andengine.entity.modifier.EntityModifier;
import org.andengine.util.color.Color;

/**
 * Stand-in for AndEngine's Entity, with no renderer: it keeps its position relative to its parent,
 * colour, visibility and children, and runs its modifiers and its children on each update.
 */
public class Entity implements IEntity {

	private float mX;
	private float mY;
	private Color mColor = Color.WHITE;
	private boolean mVisible = true;
	private Entity mParent;
	private final ArrayList<Entity> mChildren = new ArrayList<Entity>();
	private final ArrayList<EntityModifier> mEntityModifiers = new ArrayList<EntityModifier>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	/** The position in the scene: its own added to every parent's. */
	public float getSceneX() {
		return mParent == null ? mX : mParent.getSceneX() + mX;
	}

	public float getSceneY() {
		return mParent == null ? mY : mParent.getSceneY() + mY;
	}

	@Override
	public void setX(float pX) {
		mX = pX;
	}

	/** With no renderer, a scale changes nothing. */
	@Override
	public void setScale(float pScale) {
	}

	public Color getColor() {
		return mColor;
	}

	@Override
	public void setColor(Color pColor) {
		mColor = pColor;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(boolean pVisible) {
		mVisible = pVisible;
	}

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(int pIndex) {
		return mChildren.get(pIndex);
	}

	public void registerEntityModifier(EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public boolean unregisterEntityModifier(EntityModifier pEntityModifier) {
		return mEntityModifiers.remove(pEntityModifier);
	}

	public final void onUpdate(float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(float pSecondsElapsed) {
		for (EntityModifier modifier : new ArrayList<EntityModifier>(mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (Entity child : new ArrayList<Entity>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}
}
