/*
 * Three answers plus OPTION_UNCHECKED, which FormValidator treats as not answered.
 */
package model;

public enum OptionD {
    OPTION_1,
    OPTION_2,
    OPTION_3,
    OPTION_UNCHECKED
}
