// Stands in for the Clash service's access-control mode: which apps go through the VPN.
package com.github.kr328.clash.service.model

enum class AccessControlMode { AcceptAll, AcceptSelected, DenySelected }
