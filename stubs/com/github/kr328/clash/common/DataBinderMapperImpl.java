// Stands in for the Clash common module's generated data-binding mapper, which holds no layouts.
package com.github.kr328.clash.common;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
