/*
 * Three answers plus OPTION_UNCHECKED, which FormValidator treats as not answered.
 */
package model;

public enum OptionE {
    OPTION_1,
    OPTION_2,
    OPTION_3,
    OPTION_UNCHECKED
}
