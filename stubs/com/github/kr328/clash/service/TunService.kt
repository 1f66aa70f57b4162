// Stands in for the Clash VPN (tun) service: runs as the Clash service stand-in does, without a tunnel.
package com.github.kr328.clash.service

class TunService : ClashService()
