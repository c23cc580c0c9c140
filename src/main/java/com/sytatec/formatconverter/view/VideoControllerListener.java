package com.sytatec.formatconverter.view;

/**
 * A VideoControllerInterface that does nothing; a screen overrides only what it needs.
 */
public class VideoControllerListener implements VideoControllerInterface {

    @Override
    public void playOrder(int position) {
    }

    @Override
    public void playSudu(float speed) {
    }

    @Override
    public void videoSize(int which) {
    }

    @Override
    public void playNext() {
    }

    @Override
    public void playLast() {
    }

    @Override
    public void floatingWindow() {
    }
}
