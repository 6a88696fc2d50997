package org.andengine.opengl.vbo;

/** Stand-in for AndEngine's VertexBufferObjectManager: there are no GPU buffers without a renderer. */
public class VertexBufferObjectManager {
}
