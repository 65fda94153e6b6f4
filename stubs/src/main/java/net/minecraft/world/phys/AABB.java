// Stand-in for Minecraft's AABB: only what this mod calls.
package net.minecraft.world.phys;

import net.minecraft.world.level.levelgen.structure.BoundingBox;

public class AABB {
    public final double f_82288_;
    public final double f_82289_;
    public final double f_82290_;
    public final double f_82291_;
    public final double f_82292_;
    public final double f_82293_;

    public AABB(double x1, double y1, double z1, double x2, double y2, double z2) {
        this.f_82288_ = Math.min(x1, x2);
        this.f_82289_ = Math.min(y1, y2);
        this.f_82290_ = Math.min(z1, z2);
        this.f_82291_ = Math.max(x1, x2);
        this.f_82292_ = Math.max(y1, y2);
        this.f_82293_ = Math.max(z1, z2);
    }

    public AABB(Vec3 a, Vec3 b) {
        this(a.f_82479_, a.f_82480_, a.f_82481_, b.f_82479_, b.f_82480_, b.f_82481_);
    }

    public static AABB m_82321_(BoundingBox box) {
        return new AABB(box.m_162395_(), box.m_162396_(), box.m_162398_(),
                box.m_162399_() + 1, box.m_162400_() + 1, box.m_162401_() + 1);
    }

    public AABB m_82323_(AABB other) {
        return new AABB(Math.max(f_82288_, other.f_82288_), Math.max(f_82289_, other.f_82289_),
                Math.max(f_82290_, other.f_82290_), Math.min(f_82291_, other.f_82291_),
                Math.min(f_82292_, other.f_82292_), Math.min(f_82293_, other.f_82293_));
    }

    public boolean m_82381_(AABB other) {
        return f_82288_ < other.f_82291_ && f_82291_ > other.f_82288_ && f_82289_ < other.f_82292_
                && f_82292_ > other.f_82289_ && f_82290_ < other.f_82293_ && f_82293_ > other.f_82290_;
    }

    public boolean m_82390_(Vec3 vec) {
        return vec.f_82479_ >= f_82288_ && vec.f_82479_ < f_82291_ && vec.f_82480_ >= f_82289_
                && vec.f_82480_ < f_82292_ && vec.f_82481_ >= f_82290_ && vec.f_82481_ < f_82293_;
    }
}
