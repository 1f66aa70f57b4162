// Stands in for the Clash service module's generated data-binding mapper, which holds no layouts.
package com.github.kr328.clash.service;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
