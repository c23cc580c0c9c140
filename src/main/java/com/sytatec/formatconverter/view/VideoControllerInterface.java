/*
 * Video control callbacks for position, float speed, size code, next, previous and floating
 * window.
 */
package com.sytatec.formatconverter.view;

public interface VideoControllerInterface
{

    void playOrder(int position);

    void playSudu(float speed);

    void videoSize(int which);

    void playNext();

    void playLast();

    void floatingWindow();
}
