/*
 * Enumerates four subunits; NONE is the default that SizeSpec holds.
 */
package com.galtevel.energy.utils.autosize.unit;

/**
 * Description: 子单位，即单位之后的额外附加单位。
 */
public enum Subunits {
    NONE, PT, IN, MM
}
