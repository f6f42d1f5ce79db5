package me.hgj.mvvmhelper.util.decoration

/**
 * HORIZONTAL: lines between the rows of a vertical list; VERTICAL: between the columns of a
 * horizontal list; GRID: around the cells of a grid.
 */
enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
