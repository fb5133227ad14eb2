/*
 * Holds one shared static object, built from the default rate-limit Counter message.
 */
package app.ratelimit;

import com.google.firebase.inappmessaging.internal.RateLimitProto$Counter;
import com.google.protobuf.K1_2;
import com.google.protobuf.Q2_2;
import com.google.protobuf.S2_2;
import com.google.protobuf.U2_2;

/**
 * Being final and static, counterSchema is created once at class initialization and shared by
 * every reader.
 */
public abstract class RateLimitSchemas{public static final K1_2 counterSchema=new K1_2(U2_2.B,U2_2.D,RateLimitProto$Counter.getDefaultInstance());}
