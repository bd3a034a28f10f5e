// Stand-in for Minecraft's FlyingItemEntity (intermediary class_3856): the stack a flying entity shows.
package net.minecraft;

public interface class_3856 {
    class_1799 method_7495();
}
