// Stands in for the Clash core module's generated data-binding mapper, which holds no layouts.
package com.github.kr328.clash.core;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
