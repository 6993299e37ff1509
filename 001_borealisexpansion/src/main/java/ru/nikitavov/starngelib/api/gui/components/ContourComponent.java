/*
 * Hit-testing outlines for GUI elements, with a rectangle as the one shape given.
 */
package ru.nikitavov.starngelib.api.gui.components;

/**
 * The outline of a GUI element, which tells whether the mouse is over it.
 */
public abstract class ContourComponent {

    public abstract boolean isBound(int mouseX, int mouseY);

    public static class Square extends ContourComponent {

        private final int x;
        private final int y;
        private final int width;
        private final int height;

        public Square(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public boolean isBound(int mouseX, int mouseY) {
            // Left and top edges count as inside, right and bottom edges do not. Example: x 10
            // with width 20 covers mouseX 10 to 29, and 30 is outside.
            return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
