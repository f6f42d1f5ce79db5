// Stand-in for the Pangle/CSJ ad SDK's bridge protocol: one side asks the other by call id, with its
// arguments in a ValueSet; values() is what a side offers to be read.
package com.bykv.vk.openvk.api.proto;

public interface Bridge {
    <T> T call(int id, ValueSet valueSet, Class<T> returnType);

    ValueSet values();
}
