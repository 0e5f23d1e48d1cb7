package br.com.lorvavex.sc.near.model;

import java.net.InetAddress;

/**
 * A device on the local network, known by its address.
 */
public class Host {

    private final InetAddress address;

    public Host(InetAddress address) {
        this.address = address;
    }

    public InetAddress getAddress() {
        return address;
    }
}
