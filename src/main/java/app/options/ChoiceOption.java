/*
 * Enum with two options and an unchecked state; it declares no other members.
 */
package app.options;

public enum ChoiceOption {
    OPTION_1,
    OPTION_2,
    OPTION_UNCHECKED
}
