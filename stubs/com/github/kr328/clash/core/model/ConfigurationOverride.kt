// Stands in for the Clash core's configuration override: settings laid over the profile's.
package com.github.kr328.clash.core.model

data class ConfigurationOverride(var mode: TunnelState.Mode? = null)
