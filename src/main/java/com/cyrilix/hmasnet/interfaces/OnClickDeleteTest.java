package com.cyrilix.hmasnet.interfaces;

/**
 * A selected test row's delete tap, with the row's position.
 */
public interface OnClickDeleteTest {

    void OnClickDeleteTest(int pos);
}
